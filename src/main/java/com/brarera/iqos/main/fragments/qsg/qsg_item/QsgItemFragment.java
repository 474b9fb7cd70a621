/*
 * Shows one quick start guide page: an image or looping video above a title and description, built
 * from a ContentItem passed in the arguments. The fragment only inflates views and forwards
 * lifecycle calls to the presenter created in its constructor. That presenter fills the views in
 * bind, called from onViewCreated, starts video in onResume and stops it in onPause. Page content
 * depends on newInstance, because bind reads the item from the arguments under the presenter's
 * key.
 */
package com.brarera.iqos.main.fragments.qsg.qsg_item;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.obdefen.support.configurable.views.ConfigurableVideoView;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.main.fragments.BaseFragment2;
import app.content.model.ContentItem;
import com.brarera.store.PMIAPPM06543.R;

public class QsgItemFragment extends BaseFragment2 implements QsgItemView {

    /**
     * Created with the fragment but only usable after onCreateView, because every view getter
     * returns null until then.
     */
    private final QsgItemPresenter presenter;

    private ImageView pageImage;
    private View mediaContainer;
    private ConfigurableVideoView videoView;
    private AppCompatTextView titleView;
    private AppCompatTextView descriptionView;

    public QsgItemFragment(){
        this.screenName = "QUICK_START_GUIDE_ITEM";
        this.presenter = new QsgItemPresenterImpl(this);
    }

    public static QsgItemFragment newInstance(ContentItem item){
        Bundle bundle = new Bundle();
        // Stored as Serializable; without this bundle bind finds no item and leaves the views as
        // inflated.
        bundle.putSerializable(QsgItemPresenter.ARGUMENTS_KEY,item);
        QsgItemFragment fragment = new QsgItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A pager's page, added without a container: it shows in the pager, never as a dialog.
        setShowsDialog(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView;
        // Scrollable configs wrap the page in a ScrollView whose scrollbar is kept from fading.
        if(ConfigurationManager.getInstance().getPromoConfig().isScrollable()){
            ScrollView scrollView = new ScrollView(inflater.getContext());
            scrollView.setScrollbarFadingEnabled(false);
            scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            // With attachToRoot true, inflate returns the root, so mainView is the ScrollView
            // itself; findViewById still reaches the page views inside it.
            mainView = inflater.inflate(R.layout.quick_start_guide_page,scrollView,true);
            mainView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            mainView = inflater.inflate(R.layout.quick_start_guide_page,container,false);
        }
        this.pageImage = mainView.findViewById(R.id.qsg_page_image);
        this.mediaContainer = mainView.findViewById(R.id.qsg_media_container);
        this.videoView = mainView.findViewById(R.id.qsg_video_view);
        this.titleView = mainView.findViewById(R.id.qsg_page_title);
        this.descriptionView = mainView.findViewById(R.id.qsg_page_description);

        return mainView;
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is hidden on every resume, before the presenter starts any video.
        setToolbarVisible(false);
        presenter.onResume();
    }
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has assigned the view fields that bind reads.
        presenter.bind();
    }

    @Override
    public ImageView getPageImage() {
        return pageImage;
    }

    @Override
    public AppCompatTextView getDescription() {
        return descriptionView;
    }

    @Override
    public AppCompatTextView getTitle() {
        return titleView;
    }

    @Override
    public View getMediaContainer() {
        return mediaContainer;
    }

    @Override
    public ConfigurableVideoView getVideoView() {
        return this.videoView;
    }
}
