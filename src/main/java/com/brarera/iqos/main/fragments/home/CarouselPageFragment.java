package com.brarera.iqos.main.fragments.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.parser.MediaSource;
import com.brarera.iqos.helpers.medialoader.image.ImageLoader;
import com.brarera.iqos.main.RxBus.event.ToggleEvent;
import com.brarera.iqos.main.application.IQOSApplication;
import com.obdefen.support.configurable.views.ConfigurableButton;

import app.home.CarouselItem;

/**
 * One page of the home carousel (HomePagerAdapter): the content item it shows and its position.
 * Expanding a page posts a ToggleEvent, which hides the page indicator and stops swiping until it
 * collapses again.
 */
public abstract class CarouselPageFragment extends Fragment {

    @Nullable
    protected final CarouselItem item;
    protected final int position;

    protected CarouselPageFragment(@Nullable CarouselItem item, int position) {
        this.item = item;
        this.position = position;
    }

    protected void setExpanded(boolean expanded) {
        IQOSApplication.getInstance().getRxBus().post(new ToggleEvent(expanded));
    }

    /**
     * A missing image hides the view.
     */
    protected void showImage(ImageView view, @Nullable MediaSource image) {
        if (image == null || image.getImageUrl() == null || image.getImageUrl().isEmpty()) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        new ImageLoader.ImageRequestBuilder(view.getContext(), new ImageLoader()).load(image.getImageUrl()).into(view);
    }

    /**
     * The button shows the item's button text (its expanded one, else its action text) and opens its
     * link; without both it is hidden.
     */
    protected void bindAction(ConfigurableButton button) {
        String text = item == null ? null : item.getExpandedButtonText() != null ? item.getExpandedButtonText() : item.getActionButtonText();
        if (item == null || item.getExpandedButtonLink() == null || text == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setTextSaveStyle(text);
        button.setOnClickListener(v -> ConfigurationManager.getInstance().handleAction(getActivity(), item.getExpandedButtonLink(), null));
    }

    @Override
    public void onPause() {
        super.onPause();
        // A page left while expanded does not keep the carousel locked.
        setExpanded(false);
    }
}
