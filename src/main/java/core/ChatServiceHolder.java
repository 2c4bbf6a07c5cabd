package core;

import api.ApiResponse;

import callback.ChatHost;

import chat.ChatApiClient;
import chat.ChatReplyTask;
import chat.ChatSendTask;
import chat.DelayedCallTask;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The OkHttp callback of one chat request. It reads the streamed reply ("data: {...}" lines up to
 * "data: [DONE]"), posting the text so far as ChatReplyTask kind 0 after each piece and the whole
 * reply as kind 1 at the end. A 429 or 5xx answer is retried up to RETRY_LIMIT times, after the
 * answer's Retry-After seconds (without one, as many seconds as attempts so far); any other failure
 * is shown in the reply's row.
 */
public final class ChatServiceHolder implements Callback {
    public static final int RETRY_LIMIT = 3;

    public final ChatApiClient client;
    public final ChatHost host;
    public final String apiKey;
    public final JSONArray messages;
    public final boolean isPro;

    public ChatServiceHolder(ChatApiClient client, ChatHost host, String apiKey, JSONArray messages, boolean isPro) {
        this.client = client;
        this.host = host;
        this.apiKey = apiKey;
        this.messages = messages;
        this.isPro = isPro;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        retryOrFail(new ApiResponse(0, null, e, null, null));
    }

    @Override
    public void onResponse(Call call, Response response) {
        try (ResponseBody body = response.body()) {
            String retryAfter = response.header("Retry-After");
            ApiResponse result = new ApiResponse(response.code(), response.isSuccessful() ? null : body.string(), null,
                    retryAfter == null ? null : Integer.valueOf(retryAfter), RETRY_LIMIT);
            if (!result.isSuccess()) {
                retryOrFail(result);
                return;
            }
            // The screen made a fresh builder for this request.
            StringBuilder reply = host.fragment.getResponseBuilder();
            BufferedSource source = body.source();
            String line;
            while ((line = source.readUtf8Line()) != null) {
                if (!line.startsWith("data:")) {
                    continue;
                }
                String data = line.substring(5).trim();
                if (data.equals("[DONE]")) {
                    break;
                }
                JSONObject delta = new JSONObject(data).getJSONArray("choices").getJSONObject(0).optJSONObject("delta");
                String piece = delta == null ? "" : delta.optString("content", "");
                if (!piece.isEmpty()) {
                    reply.append(piece);
                    client.getHandler().post(new ChatReplyTask(host, reply.toString(), 0));
                }
            }
            client.getHandler().post(new ChatReplyTask(host, reply.toString(), 1));
        } catch (IOException | JSONException e) {
            retryOrFail(new ApiResponse(0, null, e, null, null));
        }
    }

    // The status line shows "(Retrying in Ns...)" while the same messages wait to be sent again.
    public void retryOrFail(ApiResponse result) {
        int code = result.getStatusCode();
        Integer limit = result.getRetryLimit();
        if ((code == 429 || code >= 500) && limit != null && client.getAttempts() < limit) {
            client.setAttempts(client.getAttempts() + 1);
            Integer seconds = result.getRetryAfterSeconds();
            long delay = (seconds != null ? seconds : client.getAttempts()) * 1000L;
            client.getHandler().post(new DelayedCallTask(0, delay, host));
            client.getHandler().postDelayed(new ChatSendTask(this, apiKey, messages, isPro, host), delay);
        } else if (result.getThrowable() != null) {
            // The exception's name stays in the text: ChatReplyTask turns UnknownHostException
            // into the connection message.
            client.postError(host, "Error: " + result.getThrowable());
        } else {
            client.postError(host, "Error " + code + ": " + result.getPayload());
        }
    }
}
