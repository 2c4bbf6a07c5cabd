/*
 * Shows one chat conversation and keeps it in two forms: `messages`, a JSON array of role/content
 * objects sent to the API and saved, and `chatItems`, the rows the adapter draws. `onCreate` reads
 * a saved chat or a preset question from the arguments, and saved instance state can replace the
 * saved chat. `onCreateView` builds the binding, and `onViewCreated` then either starts a new chat
 * from the preset question or rebuilds the rows from stored JSON. `sendMessage` appends the user
 * entry and hands the whole array to `chatClient`, while `showFetching` and `updateSendButton`
 * lock and unlock the controls around a reply. `saveChat` writes the chat to the database and
 * keeps the record id from the first save.
 */
package com.galsanor.chatai.screens

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galsanor.chatai.MainActivity
import com.galsanor.chatai.objects.SavedChatMessage
import com.galsanor.chatai.utils.CustomRecycler
import app.chat.ui.BaseScreenF
import ui.ChatButtonListener
import ui.ChatClickListener
import app.chat.ui.ChatFragmentArgs
import ui.FocusListener
import app.chat.ui.InputWatcher
import app.chat.ui.MessageAdapter
import ui.ScreenObserver
import app.net.flow.SubscriptionManager
import chat.ChatApiClient
import databinding.ChatFragmentBinding
import message.ChatMessage
import listeners.ScrollListener
import premium.PremiumState
import mea.chat.ai.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import callback.ChatHost

class ChatFragment : BaseScreenF() {

    lateinit var binding: ChatFragmentBinding

    /**
     * Each entry is an object with "role" (USER or ASSISTANT) and "content". It stays null until a
     * chat is started or restored, and `sendMessage` and `saveChat` dereference it with `!!`, so
     * it must be set before either is called.
     */
    @JvmField
    var messages: JSONArray? = null
    /**
     * A stored chat to reopen, taken from the arguments or from instance state; `onViewCreated`
     * parses its `message` JSON into `messages`.
     */
    var savedMessage: SavedChatMessage? = null
    /**
     * Empty means untitled; `saveChat` and `onSaveInstanceState` then use the first message's
     * content as the title.
     */
    var chatTitle = ""

    /**
     * Rebuilt from `messages` on restore. A new chat starts with the query row followed by an
     * empty assistant row.
     */
    @JvmField
    val chatItems = ArrayList<ChatMessage>()
    var initialPrompt: String? = null

    lateinit var chatAdapter: MessageAdapter

    var chatClient: ChatApiClient? = null
    var responseBuilder: StringBuilder? = null

    /**
     * -1 marks a chat that has no database record yet. `saveChat` replaces it with the id from the
     * first save, and it travels with the saved state so later saves pass the same id.
     */
    var savedMessageId: Long = -1
    @JvmField
    var awaitingReply = true

    /**
     * Writes state only for a non-empty chat, with its record id. The title is the chat's own, or
     * the first message's content before it has one.
     * A JSON error is rethrown unchecked rather than silently dropping state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        try {
            if (messages != null && messages!!.length() > 0) {
                outState.putParcelable(
                    "save_message", SavedChatMessage(
                        chatTitle.ifEmpty { messages!!.getJSONObject(ZERO).getString("content") }, messages.toString()
                    ).apply { id = savedMessageId }
                )
            }
        } catch (e: JSONException) {
            throw RuntimeException(e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The provider is scoped to the activity, so every screen that asks for PremiumState gets
        // the same instance.
        val screenViewModel = ViewModelProvider(requireActivity())[PremiumState::class.java]

        screenViewModel.state.observe(
            this.viewLifecycleOwner, ScreenObserver(this, 0)
        )

        // Sets the star from the premium flag as it stands now, before any change is observed.
        updateFavoriteIcon(SubscriptionManager.isPremium)

        chatAdapter = MessageAdapter(this)
        binding.chatRecycler.adapter = chatAdapter

        binding.sendButton.setOnClickListener(ChatClickListener(this, 0, view))

        binding.closeChatButton.setOnClickListener(ChatButtonListener(this, 0))
        binding.shareAllChatButton.setOnClickListener(ChatButtonListener(this, 1))

        binding.editQuery.addTextChangedListener(InputWatcher(this, 0))

        binding.chatRecycler.addOnScrollListener(ScrollListener(1, this))

        binding.editQuery.onFocusChangeListener = FocusListener(0, this)

        // A preset question starts a fresh conversation, unless one was restored or is kept from
        // the view's earlier life. `messages` is set to an empty array so sendMessage appends the
        // query as its first entry.
        if (initialPrompt != null && savedMessage == null && messages == null) {
            // start a new chat with the preset question
            val query = initialPrompt!!

            messages = JSONArray()
            chatItems.clear()
            // The empty assistant row keeps `updateSendButton` from enabling sharing until that
            // last row has content.
            chatItems.add(ChatMessage(query, USER))
            chatItems.add(ChatMessage("", ASSISTANT))

            binding.chatRecycler.visibility = View.VISIBLE
            binding.emptyStateContainer.visibility = View.GONE

            binding.closeChatButton.isEnabled = true

            // Controls are locked before the request goes out, so no second query can be typed
            // while this one is pending.
            showFetching()

            sendMessage(query)

            binding.editQuery.setText("")

        } else {
            try {
                //initial prompt not found, check for savedMessage
                if (savedMessage != null) {
                    // Title and id are copied so that the next `saveChat` passes this record's id
                    // to the database instead of -1.
                    messages = JSONArray(savedMessage!!.message)
                    chatTitle = savedMessage!!.title
                    savedMessageId = savedMessage!!.id
                }

                // This also rebuilds rows from `messages` kept from the view's earlier life, since
                // fields outlive the view. For example, [{user,"Hi"},{assistant,"Hello"}] gives
                // two rows in that order.
                if (messages != null && messages!!.length() > ZERO) {
                    chatItems.clear()
                    for (i in ZERO until messages!!.length()) {
                        chatItems.add(
                            ChatMessage(
                                messages!!.getJSONObject(i).getString("content"),
                                messages!!.getJSONObject(i).getString("role")
                            )
                        )
                    }
                    chatAdapter.notifyDataSetChanged()
                    binding.emptyStateContainer.visibility = View.GONE
                    binding.chatRecycler.visibility = View.VISIBLE
                    binding.closeChatButton.isEnabled = true
                    binding.shareAllChatButton.isEnabled = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        if (!SubscriptionManager.isPremium) {

            // Only free users trigger the check; premium users skip it.
            checkAccess(safeContext)

        }

    }


    /**
     * Leaves the fetching state. Sharing is switched off first, and sharing, closing and input are
     * enabled only when the last row has content. With an empty list or an empty last reply,
     * closing and input keep whatever state they had. Any exception is ignored.
     */
    fun updateSendButton() {
        try {
            binding.chatRecycler.isItemAdding = false

            binding.shareAllChatButton.isEnabled = false
            if (!(chatItems.isEmpty()) && !chatItems[chatItems.size - 1].content.isEmpty()) {
                binding.shareAllChatButton.isEnabled = true
                binding.closeChatButton.isEnabled = true
                binding.textInputLayout.isEnabled = true
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Appends the query as a user entry and sends the whole array, so each request carries the
     * full history. A fresh `responseBuilder` is created for every request. Any exception,
     * including a null `messages` or `chatClient`, is swallowed.
     */
    fun sendMessage(
        query: String,
    ) {
        try {
            val userMessage = JSONObject()
            userMessage.put("role", USER)
            userMessage.put("content", query)
            messages!!.put(userMessage)
            responseBuilder = StringBuilder()
            awaitingReply = true

            binding.statusIndicator.setText(R.string.fetching_data)

            // The callback argument wraps this fragment, so reply handling reaches back into its
            // fields.
            chatClient!!.sendChat(
                MainActivity.apiKey,
                messages!!,
                SubscriptionManager.isPremium,
                ChatHost(this)
            )


        } catch (e: Exception) {
        }
    }

    /**
     * Disables sharing, input and closing, redraws the list and scrolls toward its end so the
     * newest rows are in view.
     */
    fun showFetching() {
        binding.chatRecycler.isItemAdding = true
        binding.shareAllChatButton.isEnabled = false
        binding.textInputLayout.isEnabled = false
        binding.closeChatButton.isEnabled = false
        chatAdapter.notifyDataSetChanged()
        binding.chatRecycler.smoothScrollToPosition(chatAdapter.itemCount)

    }

    /**
     * Picks the filled or outline star and installs ChatButtonListener variant 2 or 3. The
     * listener is replaced on every call, so a click always matches the icon shown.
     */
    fun updateFavoriteIcon(isFavorite: Boolean) {
        if (isFavorite) {

            binding.goProButton.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.outline_star_24, requireActivity().theme
                )
            )
            binding.goProButton.setOnClickListener(ChatButtonListener(this, 2))

        } else {
            binding.goProButton.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.outline_star_border_24, requireActivity().theme
                )
            )
            binding.goProButton.setOnClickListener(ChatButtonListener(this, 3))

        }
    }

    /**
     * The free user's purchase check: asks the billing service again for the stored subscription;
     * only an ACTIVE one makes the user premium, which the star button then follows.
     */
    fun checkAccess(context: Context) {
        SubscriptionManager.getInstance(context).fetchSubscription(false)
    }

    /**
     * Runs once per fragment instance, before any view exists. Arguments are read first, then
     * saved state; a saved-state bundle without "save_message" sets `savedMessage` back to null
     * even if the arguments supplied one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chatClient = ChatApiClient()
        if (arguments != null) {
            savedMessage = ChatFragmentArgs.fromBundle(requireArguments()).savedMessage
            initialPrompt = ChatFragmentArgs.fromBundle(requireArguments()).presetQuestion
        }

        //get saved state if app is recreated

        if (savedInstanceState != null) {

            savedMessage = savedInstanceState.getParcelable("save_message") as SavedChatMessage?

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_chat, container, false)
        // The layout root must be a CoordinatorLayout; any other root type throws
        // ClassCastException here.
        val root = view as CoordinatorLayout
        // bind the layout's views; the first missing one is reported by its id
        var missingId = R.id.chat_rcy
        // `missingId` is set before each lookup, so when a lookup finds nothing and leaves `run`,
        // the code after `run` reports the first view that was not found. Views that are only
        // checked for presence are not stored in the binding.
        run {
            val chatRecycler = view.findViewById<View>(R.id.chat_rcy) as CustomRecycler? ?: return@run
            missingId = R.id.close_chat_btn
            val closeChatButton = view.findViewById<View>(R.id.close_chat_btn) as MaterialButton? ?: return@run
            missingId = R.id.edit_query
            val editQuery = view.findViewById<View>(R.id.edit_query) as TextInputEditText? ?: return@run
            missingId = R.id.emptyStateContainer
            val emptyStateContainer =
                view.findViewById<View>(R.id.emptyStateContainer) as LinearLayout? ?: return@run
            missingId = R.id.goProButton
            val goProButton = view.findViewById<View>(R.id.goProButton) as ImageView? ?: return@run
            missingId = R.id.headerActions
            view.findViewById<View>(R.id.headerActions) ?: return@run
            missingId = R.id.headerTitleGroup
            view.findViewById<View>(R.id.headerTitleGroup) ?: return@run
            missingId = R.id.send_btn
            val sendButton = view.findViewById<View>(R.id.send_btn) as FloatingActionButton? ?: return@run
            missingId = R.id.share_all_chat_btn
            val shareAllChatButton =
                view.findViewById<View>(R.id.share_all_chat_btn) as MaterialButton? ?: return@run
            missingId = R.id.start_chat_info_tv_2
            view.findViewById<View>(R.id.start_chat_info_tv_2) ?: return@run
            missingId = R.id.statusIndicator
            val statusIndicator = view.findViewById<View>(R.id.statusIndicator) as TextView? ?: return@run
            missingId = R.id.text_input_layout
            val textInputLayout =
                view.findViewById<View>(R.id.text_input_layout) as TextInputLayout? ?: return@run

            val chatBinding = ChatFragmentBinding()
            chatBinding.root = root
            chatBinding.chatRecycler = chatRecycler
            chatBinding.closeChatButton = closeChatButton
            chatBinding.editQuery = editQuery
            chatBinding.emptyStateContainer = emptyStateContainer
            chatBinding.goProButton = goProButton
            chatBinding.sendButton = sendButton
            chatBinding.shareAllChatButton = shareAllChatButton
            chatBinding.statusIndicator = statusIndicator
            chatBinding.textInputLayout = textInputLayout
            binding = chatBinding
            return root
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Throws rather than returning, so `binding` is never left unset for `onViewCreated`.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Cancels the client's pending call, if there is one, and clears the reference, so a later
     * request starts without a leftover call.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        if (chatClient != null) {
            val call = chatClient!!.call
            if (call != null) {
                call.cancel()
                chatClient!!.call = null
            }
        }
    }

    override fun onStop() {
        super.onStop()
        val outState = Bundle()
        outState.putParcelable("save_message", outState)
        onSaveInstanceState(outState)
    }

    companion object {
        /**
         * These strings are the "role" values written into and read from `messages`.
         */
        const val ASSISTANT: String = "assistant"
        const val USER: String = "user"
        /**
         * Index of the first message, which supplies the default title.
         */
        const val ZERO: Int = 0

        @JvmStatic
        fun saveChat(chatFragment: ChatFragment) {
            try {

                if (chatFragment.messages!!.length() > 0) {
                    if (chatFragment.chatTitle.isEmpty()) {
                        chatFragment.chatTitle =
                            chatFragment.messages!!.getJSONObject(ZERO).getString("content")
                    }
                    val savedId = BaseScreenF.database.saveMessage(
                        SavedChatMessage(chatFragment.chatTitle, chatFragment.messages.toString()),
                        chatFragment.savedMessageId
                    )
                    if (chatFragment.savedMessageId == -1L) chatFragment.savedMessageId = savedId

                }
            } catch (_: Exception) {

            }
        }
    }
}
