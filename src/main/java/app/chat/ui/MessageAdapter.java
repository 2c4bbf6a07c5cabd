/*
 * Serves two lists from one RecyclerView adapter; the constructor used fixes the mode. Id 0 shows
 * chat messages from a ChatFragment's chatItems, and id 1 shows suggestion categories from the
 * shared BaseScreenF.suggestions. Every method switches on id, so creating holders, counting and
 * binding agree on the mode. In chat mode a row shows either the user bubble or the bot bubble. An
 * empty last bot message shows pulsing dots and an animated avatar until it has content.
 */
package app.chat.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifOptions;

import com.galsanor.chatai.objects.Suggestions;
import com.galsanor.chatai.screens.ChatFragment;
import com.galsanor.chatai.screens.QuestionsCatF;

import message.ChatMessage;

import mea.chat.ai.R;

public final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 0 for chat messages and 1 for suggestion categories. The field is final, so an adapter never
     * switches modes.
     */
    public final int id;
    /**
     * Holds a Context in chat mode, set by onCreateViewHolder from the parent view; RecyclerView
     * creates a holder before binding it, so the value exists when binding reads it. In category
     * mode it holds the Glide RequestManager given to the constructor.
     */
    public Object context;
    public final BaseScreenF owner;

    public MessageAdapter(ChatFragment chatFragment) {
        this.id = 0;
        this.owner = chatFragment;
    }

    @Override
    public final int getItemCount() {
        switch (this.id) {
            case 0:
                return ((ChatFragment) this.owner).chatItems.size();
            default:
                return BaseScreenF.suggestions.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.id) {
            case 0:
                ChatMessageHolder chatMessageHolder = (ChatMessageHolder) viewHolder;
                ChatMessage chatMessage = ((ChatFragment) this.owner).chatItems.get(position);
                View flexEndLayout = chatMessageHolder.flexEndLayout;
                ImageView imageView = chatMessageHolder.chatImage;
                Integer avatarRes = R.drawable.artificial_intelligence;
                View thirdDot = chatMessageHolder.thirdDot;
                View secondDot = chatMessageHolder.secondDot;
                View firstDot = chatMessageHolder.firstDot;
                View typingIndicator = chatMessageHolder.typingIndicator;
                View userLayout = chatMessageHolder.userLayout;
                View botLayout = chatMessageHolder.botLayout;
                TextView leftText = chatMessageHolder.leftText;
                MessageAdapter holderAdapter = chatMessageHolder.adapter;
                ChatFragment chatFragment = (ChatFragment) holderAdapter.owner;
                // The role is compared ignoring case, so "User" and "USER" also render as the
                // user's bubble.
                if (chatMessage.role.equalsIgnoreCase("user")) {
                    botLayout.setVisibility(View.GONE);
                    userLayout.setVisibility(View.VISIBLE);
                    chatMessageHolder.rightText.setText(chatMessage.content);
                } else {
                    userLayout.setVisibility(View.GONE);
                    botLayout.setVisibility(View.VISIBLE);
                    // An empty last bot message is still being typed: show the animated dots.
                    if (chatMessage.content.isEmpty() && position == chatFragment.chatItems.size() - 1) {
                        leftText.setVisibility(View.GONE);
                        typingIndicator.setVisibility(View.VISIBLE);
                        // Example: with five messages, position 4 holding "" shows dots staggered
                        // by 0, 150 and 300 ms. An empty message at position 3 goes to the text
                        // branch instead.
                        ChatMessageHolder.startPulse(firstDot, 0L);
                        ChatMessageHolder.startPulse(secondDot, 150L);
                        ChatMessageHolder.startPulse(thirdDot, 300L);
                    } else {
                        typingIndicator.setVisibility(View.GONE);
                        leftText.setVisibility(View.VISIBLE);
                        leftText.setText(chatMessage.content);
                        // Rows are recycled, so this holder may still have dot animators running
                        // from an earlier typing row. Stopping them here also resets the dots to
                        // full alpha.
                        ChatMessageHolder.stopPulse(firstDot);
                        ChatMessageHolder.stopPulse(secondDot);
                        ChatMessageHolder.stopPulse(thirdDot);
                    }
                    // Same condition as the typing branch. The avatar loads as an animated GIF while
                    // typing and as a still Drawable otherwise.
                    if (position == chatFragment.chatItems.size() - 1 && chatMessage.content.isEmpty()) {
                        Glide.with((Context) holderAdapter.context).asGif().load(avatarRes).into(imageView);
                    } else {
                        // DISABLE_ANIMATION keeps the avatar still even though the same resource
                        // is played as a GIF while typing.
                        Glide.with((Context) holderAdapter.context).asDrawable().load(avatarRes)
                                .set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE).into(imageView);
                    }
                }
                // The end layout is hidden for user messages and for any empty message, so typing
                // rows and empty bot rows show none of it.
                if (chatMessage.content.isEmpty() || chatMessage.role.equalsIgnoreCase("user")) {
                    flexEndLayout.setVisibility(View.GONE);
                    return;
                } else {
                    flexEndLayout.setVisibility(View.VISIBLE);
                    return;
                }
            default:
                SuggestionCategoryHolder suggestionCategoryHolder = (SuggestionCategoryHolder) viewHolder;
                // The list entry is cast to Suggestions, and only its title is shown.
                suggestionCategoryHolder.suggestionText.setText(((Suggestions) BaseScreenF.suggestions.get(position)).title);
                MessageAdapter categoryAdapter = suggestionCategoryHolder.adapter;
                RequestManager glideManager = (RequestManager) categoryAdapter.context;
                // suggestionIcons is indexed by the same position, so it needs at least as many
                // entries as suggestions, or this line throws.
                Integer iconRes = ((QuestionsCatF) categoryAdapter.owner).suggestionIcons[position];
                glideManager.asDrawable().load(iconRes).centerCrop().into(suggestionCategoryHolder.icon);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.id) {
            case 0:
                this.context = viewGroup.getContext();
                // attachToRoot is false because RecyclerView adds the row itself.
                return new ChatMessageHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.chat_item, viewGroup, false));
            default:
                return new SuggestionCategoryHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.suggested_categories_item, viewGroup, false));
        }
    }

    /**
     * Category mode: binding uses the RequestManager passed here to load the icons.
     */
    public MessageAdapter(QuestionsCatF questionsCatF, RequestManager requestManager) {
        this.id = 1;
        this.owner = questionsCatF;
        this.context = requestManager;
    }
}
