package com.brarera.iqos.main.fragments.links_bottom_layout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.helpers.GsonHelper;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.main.fragments.device_settings.commands_bottom_layouts.BottomSheetCommandsFragment;
import com.obdefen.support.configurable.views.ConfigurableButton;

import java.util.Map;

import app.ui.binding.BottomLinksBinding;

/**
 * Bottom sheet with two links (LINKS_SECTION): a title and description read from the text key
 * given as LINKS_FRAGMENT_TEXT_KEY, and one button for each link map given as FIRST_LINK_MAP_KEY
 * and SECOND_LINK_MAP_KEY (JSON). A button shows its link's text and runs its action, then the
 * sheet closes.
 */
public class LinksBottomLayoutFragment extends BottomSheetCommandsFragment {

    public static final String TEXT_KEY = "LINKS_FRAGMENT_TEXT_KEY";
    public static final String FIRST_LINK_KEY = "FIRST_LINK_MAP_KEY";
    public static final String SECOND_LINK_KEY = "SECOND_LINK_MAP_KEY";

    public LinksBottomLayoutFragment() {
        super();
        sectionName = "LINKS_SECTION";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BottomLinksBinding binding = BottomLinksBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        if (args != null) {
            String textKey = args.getString(TEXT_KEY);
            if (textKey != null) {
                binding.title.setTextByKey(textKey + "_TITLE_TEXT");
                binding.description.setTextByKey(textKey + "_DESCRIPTION_TEXT");
            }
            bindLink(binding.firstButton, args.getString(FIRST_LINK_KEY));
            bindLink(binding.secondButton, args.getString(SECOND_LINK_KEY));
        }
        return binding.getRoot();
    }

    /**
     * A link without a map hides its button.
     */
    private void bindLink(ConfigurableButton button, @Nullable String linkJson) {
        Map<?, ?> link = linkJson != null ? GsonHelper.fromJson(linkJson, Map.class) : null;
        if (link == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setMap(link);
        ConfigurationManager.getInstance().bindAction(button, link);
        // bindAction dismisses a Dialog held as the view's tag before it runs the link.
        button.setTag(getDialog());
    }
}
