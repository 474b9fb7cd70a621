package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

import b.m0_2;
import b.o0_2;
import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * A view binding for {@link R.layout#fragment_auto_start}
 */
public final class AutoStartBinding implements c_2
{
	@m0_2
	private final RelativeLayout root;

	@m0_2
	public final AppCompatImageView backButton;

	@m0_2
	public final ConfigurableTextView description;

	@m0_2
	public final RelativeLayout layoutButton;

	@m0_2
	public final AppCompatImageView pageLogo;

	@m0_2
	public final ConfigurableButton saveButton;

	@m0_2
	public final SwitchCompat switchButton;

	@m0_2
	public final ConfigurableTextView title;

	private AutoStartBinding(@m0_2 RelativeLayout root,
	                         @m0_2 AppCompatImageView backButton,
	                         @m0_2 ConfigurableTextView description,
	                         @m0_2 RelativeLayout layoutButton,
	                         @m0_2 AppCompatImageView pageLogo,
	                         @m0_2 ConfigurableButton saveButton,
	                         @m0_2 SwitchCompat switchButton,
	                         @m0_2 ConfigurableTextView title)
	{
		this.root = root;
		this.backButton = backButton;
		this.description = description;
		this.layoutButton = layoutButton;
		this.pageLogo = pageLogo;
		this.saveButton = saveButton;
		this.switchButton = switchButton;
		this.title = title;
	}

	@Override
	@m0_2
	public RelativeLayout getRoot()
	{
		return this.root;
	}

	/**
	 * Looks up the seven child views in a fixed order and then wraps them with the root. The first
	 * lookup that returns null ends the block, so when several views are missing only the earliest
	 * in this order is reported. The root must be a RelativeLayout or the cast at the end throws
	 * ClassCastException.
	 */
	@m0_2
	public static AutoStartBinding bind(@m0_2 View rootView)
	{
		// id always holds the last id tried, so after the block it names the view that came back
		// null.
		int id;
		// Leaving this block means the view with the current id is missing
		missingId:
		{
			id = R.id.auto_start_back_button;
			AppCompatImageView backButton = (AppCompatImageView) d_2.a(rootView, id);
			if(backButton == null) break missingId;

			id = R.id.auto_start_description;
			ConfigurableTextView description = (ConfigurableTextView) d_2.a(rootView, id);
			if(description == null) break missingId;

			id = R.id.auto_start_layout_button;
			RelativeLayout layoutButton = (RelativeLayout) d_2.a(rootView, id);
			if(layoutButton == null) break missingId;

			id = R.id.auto_start_page_logo;
			AppCompatImageView pageLogo = (AppCompatImageView) d_2.a(rootView, id);
			if(pageLogo == null) break missingId;

			id = R.id.auto_start_save_button;
			ConfigurableButton saveButton = (ConfigurableButton) d_2.a(rootView, id);
			if(saveButton == null) break missingId;

			id = R.id.auto_start_switch_button;
			SwitchCompat switchButton = (SwitchCompat) d_2.a(rootView, id);
			if(switchButton == null) break missingId;

			id = R.id.auto_start_title;
			ConfigurableTextView title = (ConfigurableTextView) d_2.a(rootView, id);
			if(title == null) break missingId;

			// Reached only when every lookup returned non-null.
			return new AutoStartBinding((RelativeLayout) rootView, backButton, description, layoutButton, pageLogo, saveButton, switchButton, title);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@m0_2
	public static AutoStartBinding inflate(@m0_2 LayoutInflater inflater)
	{
		return AutoStartBinding.inflate(inflater, null, false);
	}

	/**
	 * When attachToParent is true, parent must be non-null or addView throws NullPointerException.
	 */
	@m0_2
	public static AutoStartBinding inflate(@m0_2 LayoutInflater inflater,
	                                       @o0_2 ViewGroup parent,
	                                       boolean attachToParent)
	{
		// Inflating with attach false keeps the returned view as the layout's own root, which bind
		// needs for its cast. A non-null parent still supplies the layout params. The manual
		// addView below then does the attaching.
		View rootView = inflater.inflate(R.layout.fragment_auto_start, parent, false);
		if(attachToParent) parent.addView(rootView);
		return bind(rootView);
	}
}
