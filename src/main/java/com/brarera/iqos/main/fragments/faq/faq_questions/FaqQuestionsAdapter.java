/*
 * Renders one FAQ group as a RecyclerView list: its questions in order, then an optional tips tile
 * for device FAQs whose TIPS_AND_TUTORIALS step is enabled in configuration, then a final
 * contact-us row. getItemCount and getItemViewType each derive this layout from the question count
 * and the group's device type. onCreateViewHolder builds a holder for each view type, and
 * onBindViewHolder hands each holder its question or null. Question rows open the FAQ_ANSWER
 * section and the tile opens TIPS_AND_TUTORIALS, both through the current GlobalActivity, and the
 * image builder is injected after construction for the tile's background.
 */
package com.brarera.iqos.main.fragments.faq.faq_questions;

import faq.DeviceFaqGroup;
import faq.FaqQuestion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.parser.MediaSource;
import com.brarera.iqos.helpers.configuration.parser.TipsContent;
import com.brarera.iqos.helpers.managershelper.ManagersHelper;
import com.brarera.iqos.helpers.medialoader.image.ImageLoader;
import com.brarera.iqos.main.activities.main.GlobalActivity;
import com.brarera.iqos.main.fragments.contact.ContactUsView;
import com.brarera.iqos.main.fragments.faq.FaqNode;
import com.brarera.iqos.views.DebouncedClickListener;
import com.brarera.store.PMIAPPM06543.R;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@Deprecated
public class FaqQuestionsAdapter extends RecyclerView.Adapter<FaqQuestionsAdapter.ItemViewHolder> {

    /**
     * Never null: a group without questions gets an empty immutable list, so the count reduces to
     * the trailing rows.
     */
    private final List<FaqQuestion> questions;
    private final FaqNode faqModel;
    /**
     * Must be set through setImageRequestBuilder before a tile with a media image binds, since the
     * tile uses it without a null check.
     */
    private ImageLoader.ImageRequestBuilder imageRequestBuilder;

    public FaqQuestionsAdapter(FaqNode faqModel) {
        this.faqModel = faqModel;

        if (faqModel.getFaq().getQuestions() != null) {
            this.questions = faqModel.getFaq().getQuestions();
        } else {
            this.questions = Collections.emptyList();
        }
    }

    @Override
    public int getItemCount() {
        // Starts at one for the contact row, which is always last. Example: three questions with
        // tips enabled give 1 + 1 + 3 = 5 rows.
        int count = 1;

        DeviceFaqGroup.DeviceType deviceType = faqModel.getFaq().getDeviceType();
        // DEVICES_GENERAL is excluded here even when its type reports a device FAQ, so no tile
        // slot is counted for it.
        if (deviceType.isDeviceFaq() && deviceType != DeviceFaqGroup.DeviceType.DEVICES_GENERAL) {
            String deviceTypeName = deviceTypeName(deviceType);
            if (ConfigurationManager.getInstance().isStepEnabled(deviceTypeName, "TIPS_AND_TUTORIALS")) {
                // we have tips for this device, increase items count
                count++;
            }
        }

        count += questions.size();

        return count;
    }


    /**
     * These values come back to onCreateViewHolder as its viewType argument and choose which
     * holder is built.
     */
    private final int questionViewType = 0;
    private final int tileViewType = 1;
    private final int contactViewType = 2;

    @Override
    public int getItemViewType(int position) {
        // Questions fill positions 0 through size minus one.
        if (position < questions.size()) {
            return questionViewType;
        }

        DeviceFaqGroup.DeviceType deviceType = faqModel.getFaq().getDeviceType();
        // The tile, when present, sits just before the contact row. With three questions and tips
        // enabled the count is 5, so position 3 is the tile and position 4 the contact row;
        // without tips the count is 4, and position 3 falls through to contact.
        if (position == getItemCount() - 2
                && deviceType.isDeviceFaq() ) {
            String deviceTypeName = deviceTypeName(deviceType);
            if (ConfigurationManager.getInstance().isStepEnabled(deviceTypeName, "TIPS_AND_TUTORIALS")) {
                // we have tips for this device, and this tile should be shown before Contact
                return tileViewType;
            }
        }

        return contactViewType;
    }

    /**
     * Common base so that one adapter can hold three holder kinds; bind receives a question for
     * question rows and null for the tile and contact rows.
     */
    abstract class ItemViewHolder extends RecyclerView.ViewHolder{
        private ItemViewHolder(@NonNull View itemView){
            super(itemView);
        }
        abstract void bind(FaqQuestion faqQuestion);
    }

    private class TileViewHolder extends ItemViewHolder {

        private final View rootView;
        private final ImageView backgroundImage;
        private final ConfigurableTextView titleText;
        private final ImageView arrowImage;
        private final ConfigurableTextView buttonText;

        private TileViewHolder(@NonNull View itemView) {
            super(itemView);

            rootView = itemView;

            backgroundImage = itemView.findViewById(R.id.item_tile_background_image);
            titleText = itemView.findViewById(R.id.item_tile_title);
            arrowImage = itemView.findViewById(R.id.item_tile_arrow);
            buttonText = itemView.findViewById(R.id.item_tile_button_text);

        }

        @Override
        void bind(FaqQuestion faqQuestion) {

            // The key is the device type's name as mapped by deviceTypeName, and the same key is
            // sent to the tips section on tap.
            DeviceFaqGroup.DeviceType deviceType = faqModel.getFaq().getDeviceType();
            final String key = deviceTypeName(deviceType);

            final Map<String, TipsContent> featureMap = ConfigurationManager.getInstance().getFeatureMap();
            // Styling and the background image are applied only when the feature map has an entry
            // for the key; otherwise the tile keeps its layout defaults but still gets its click
            // handler.
            if (featureMap != null) {
                TipsContent content = featureMap.get(key);
                if (content != null) {
                    // Light text style turns the title, button text and arrow white, and the image
                    // load's background colour follows the same flag: dark for light text, light
                    // otherwise.
                    if (content.isTipsTextLightStyle()) {
                        titleText.setTextColor(ContextCompat.getColor(titleText.getContext(), R.color.iqos_white));
                        buttonText.setTextColor(ContextCompat.getColor(buttonText.getContext(), R.color.iqos_white));
                        arrowImage.setColorFilter(ContextCompat.getColor(arrowImage.getContext(), R.color.iqos_white));
                    }

                    MediaSource media = content.getMedia();
                    if (media != null && media.hasImage()) {
                        imageRequestBuilder.load(media.getImageUrl())
                                .backgroundColor(content.isTipsTextLightStyle() ? R.color.iqos_media_dark_background_color : R.color.iqos_media_light_background_color)
                                .into(backgroundImage);
                    }
                }
            }

            // Opens TIPS_AND_TUTORIALS with the device key under KEY_DEVICE_TYPE, and only when
            // the current activity is a GlobalActivity.
            rootView.setOnClickListener(new DebouncedClickListener(){
                @Override
                public void onDebouncedClick() {
                    FragmentActivity activity = ManagersHelper.getCurrentActivity();

                    if (activity instanceof GlobalActivity) {
                        Bundle bundle = new Bundle();
                        bundle.putString("KEY_DEVICE_TYPE", key);

                        ((GlobalActivity) activity).openSection("TIPS_AND_TUTORIALS", bundle, null, null);
                    }
                }
            } );
        }
    }

    public class QuestionItemViewHolder extends ItemViewHolder {
        View rootView;
        ConfigurableTextView questionText;

        public QuestionItemViewHolder(@NonNull View itemView) {
            super(itemView);

            rootView = itemView;

            questionText = itemView.findViewById(R.id.faq_question_item_text);
        }

        /**
         * Sends the group's title key under TITLE_KEY along with the serialized question under
         * QUESTION_KEY; nothing happens when the current activity isn't a GlobalActivity.
         */
        private void openAnswer(FaqQuestion question, View v) {
            FragmentActivity activity = ManagersHelper.getCurrentActivity();

            if (activity instanceof GlobalActivity) {
                Bundle bundle = new Bundle();

                bundle.putSerializable("TITLE_KEY", faqModel.getFaq().getTitleKey());
                bundle.putSerializable(FaqQuestionsContract.QUESTION_KEY, question);

                ((GlobalActivity) activity).openSection("FAQ_ANSWER", bundle, null, null);
            }
        }

        @Override
        void bind(FaqQuestion faqQuestion) {
            questionText.setTextByKey(faqQuestion.getTextKey());

            // Replaced on every bind, so a recycled row opens the question it currently shows.
            rootView.setOnClickListener(v -> openAnswer(faqQuestion, v));
        }
    }

    /**
     * The contact row's content comes entirely from ContactUsView, so bind has nothing to set.
     */
    private class ContactViewHolder extends ItemViewHolder {
        public ContactViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        void bind(FaqQuestion faqQuestion) {

        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Question rows and the tile inflate XML layouts; any other view type builds a
        // ContactUsView in code.
        if (viewType == questionViewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_faq_question_list, parent, false);

            return new QuestionItemViewHolder(view);
        } else if (viewType == tileViewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_tile_layout, parent, false);

            return new TileViewHolder(view);
        } else {
            // Built in code, the view gets no layout params from a parent, so full width and
            // wrap-content height are set explicitly.
            ContactUsView contactUsView = new ContactUsView(parent.getContext());
            contactUsView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            return new ContactViewHolder(contactUsView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Positions past the questions are the tile or contact row, which ignore their argument,
        // so null is passed.
        if (position < questions.size()) {
            holder.bind(questions.get(position));
        } else {
            // show contact us
            holder.bind(null);
        }
    }


    /**
     * Maps each listed device type to its constant's name, which serves both as the configuration
     * step owner and as the feature map key; unlisted types give an empty string.
     */
    @Deprecated
    private String deviceTypeName(DeviceFaqGroup.DeviceType deviceType) {
        switch (deviceType) {
            case ORDINARY:
                return "ORDINARY";
            case CORTEZ:
                return "CORTEZ";
            case VESPUCCI:
                return "VESPUCCI";
            case P4:
                return "P4";

            case P1V40:
                return "P1V40";
            case P1V40M:
                return "P1V40M";
            case P1V40D:
                return "P1V40D";

            case SOYUZ:
                return "SOYUZ";

            default:
                return "";
        }
    }

    /**
     * Called by the presenter right after construction; a later call replaces the previous
     * builder.
     */
    public void setImageRequestBuilder(ImageLoader.ImageRequestBuilder builder) {
        imageRequestBuilder = builder;
    }

}
