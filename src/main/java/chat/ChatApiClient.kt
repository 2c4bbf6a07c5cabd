/*
 * Builds a streaming chat-completion request and sends it asynchronously with OkHttp. sendChat is
 * the entry point: it resets attempts, makes sure the message list starts with a system prompt,
 * and hands the list to sendRequest. sendRequest serializes the JSON body, stores the new Call in
 * call and enqueues it with a ChatServiceHolder that receives this client, the host and the same
 * arguments. A JSONException while building the body is reported to the host through postError,
 * which posts on the handler bound to the main Looper so the host is reached on the UI thread.
 */
package chat

import android.os.Handler
import android.os.Looper

import callback.ChatHost

import core.ChatServiceHolder

import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ChatApiClient {
    /**
     * OkHttp applies the 120 s read timeout to each read on the streamed response, not to the
     * whole reply, so a long answer that keeps sending data does not time out.
     */
    val client: OkHttpClient
    /**
     * Holds the most recently enqueued call; it is null until the first send and is replaced on
     * every sendRequest.
     */
    var call: Call? = null
    val handler: Handler

    /**
     * Reset to 0 at the start of each sendChat; nothing else in this class changes it.
     */
    var attempts = 0

    init {
        this.client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        this.handler = Handler(Looper.getMainLooper())
    }

    fun postError(chatHost: ChatHost?, message: String?) {
        // Delivers message to chatHost on the main thread through ChatReplyTask, with 0 as its last
        // argument.
        handler.post(ChatReplyTask(chatHost, message, 0))
    }

    fun sendRequest(apiKey: String?, messages: JSONArray?, isPro: Boolean, callback: ChatHost?) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("model", "gpt-4o-mini")
            jsonObject.put("messages", messages)
            // With stream set to true, the body arrives in parts and is read by the
            // ChatServiceHolder enqueued below, not returned from this method.
            jsonObject.put("stream", true)
            // Two settings follow isPro: true gives temperature 0.8 and max_tokens 2000, while
            // false gives 0.7 and 500.
            jsonObject.put("temperature", if (isPro) 0.8 else 0.7)
            jsonObject.put("presence_penalty", 0.1)
            jsonObject.put("frequency_penalty", 0.1)

            if (isPro) {
                jsonObject.put("max_tokens", 2000)
            } else {
                jsonObject.put("max_tokens", 500)
            }

            val request = Request.Builder()
                // The endpoint is a setting (system property chat.api.url); its default is the public one.
                .url(System.getProperty("chat.api.url", "https://api.openai.com/v1/chat/completions"))
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer $apiKey")
                .method("POST", jsonObject.toString().toRequestBody(JSON_MEDIA_TYPE))
                .build()

            call = client.newCall(request)
            // The request runs on OkHttp's dispatcher thread and this method returns at once; the
            // holder gets this client plus apiKey, messages and isPro.
            call!!.enqueue(ChatServiceHolder(this, callback, apiKey, messages, isPro))
        } catch (e: JSONException) {
            // Only JSON errors are caught here; in that case nothing is enqueued and call keeps
            // its previous value.
            postError(callback, "Request error: " + e.message)
        }
    }

    fun sendChat(
        apiKey: String?,
        messages: JSONArray?,
        isPro: Boolean,
        callback: ChatHost?
    ) {
        attempts = 0
        try {
            // A system prompt is put in front unless the conversation already starts with one.
            val safeMessages = if ((messages!!.length() > 0
                        && "system" == messages.getJSONObject(0).optString("role"))
            ) {
                messages
            } else {
                val completeMessages = JSONArray()
                val systemMessage = JSONObject()
                systemMessage.put("role", "system")
                systemMessage.put(
                    "content", "You are a helpful, friendly, and "
                            + "knowledgeable AI assistant. "
                            + "Provide clear, accurate, and concise responses. "
                            + "When explaining complex topics, break them down "
                            + "into easy-to-understand parts. Be conversational "
                            + "but professional. If you're unsure about something, "
                            + "say so honestly. Format responses with proper "
                            + "spacing for readability."
                )
                completeMessages.put(systemMessage)

                for (i in 0..<messages.length()) {
                    completeMessages.put(messages.getJSONObject(i))
                }
                completeMessages
            }

            sendRequest(apiKey, safeMessages, isPro, callback)
        } catch (e: JSONException) {
            // If copying fails, the caller's messages are sent as given, without the added system
            // prompt.
            sendRequest(apiKey, messages, isPro, callback)
        }
    }


    companion object {
        /**
         * Exposed as a plain static field for Java callers; the body is sent as UTF-8 JSON.
         */
        @JvmField
        val JSON_MEDIA_TYPE: MediaType = "application/json; charset=utf-8".toMediaType()
    }
}
