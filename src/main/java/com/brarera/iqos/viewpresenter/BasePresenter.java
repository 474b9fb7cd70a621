/*
 * Gives screen presenters a common base. It holds their view and reaches the host activity through
 * that view for navigation, connection lookup and screen refresh. Device helpers read the
 * serialized "device" argument from the view's Bundle. They pass a connection, or its session, on
 * only when it is ready to use. Navigation goes either to a GlobalActivity host or to a host that
 * implements FragmentNavigator. Refresh and pending-runnable calls go first to a hosted
 * BaseFragment, and otherwise to GlobalActivity or PreSignUpActivity. Most methods that touch the
 * host do nothing when it is null.
 */
package com.brarera.iqos.viewpresenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.obdefen.support.configurable.views.bottom_navigation_view.NavigationSection;
import com.brarera.iqos.helpers.FragmentAnimations;
import com.brarera.iqos.helpers.configuration.SafeCasts;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionHelper;
import com.brarera.iqos.helpers.popupmanager.popup.Dismissable;
import com.brarera.iqos.helpers.review.GoogleStoreReviewManager;
import com.brarera.iqos.helpers.review.ReviewTrigger;
import com.brarera.iqos.main.activities.BaseActivity2;
import com.brarera.iqos.main.activities.main.GlobalActivity;
import com.brarera.iqos.main.activities.pre_sign_up.PreSignUpActivity;
import com.brarera.iqos.main.fragments.BaseFragment;
import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks;
import com.brarera.iqos.main.fragments.device_settings.commands_bottom_layouts.BottomSheetCommandsFragment;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqossdk.connection.ConnectionState;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.store.PMIAPPM06543.R;

import app.dispatch.UamServiceClient;

import io.reactivex.disposables.Disposable;

import navigation.FragmentFactory;
import navigation.FragmentNavigator;

import java.util.List;

public abstract class BasePresenter<T extends FragmentPresenter> implements BundleHandler
{

    private static final String TAG = "b0";

    /**
     * Runs delegate only when the device has a connection that is ready; otherwise nothing
     * happens.
     */
    protected void connectAndAccept(ChargerDevice device, Consumer<DeviceConnection> delegate)
    {
        Optional.ofNullable(DeviceConnectionHelper.getInstance().getConnection(device))
                .filter(this::isReadyToUse)
                .ifPresent(delegate);
    }

    /**
     * Only BaseFragment2 and BottomSheetCommandsFragment views carry a section, and any other view
     * gives null.
     */
    protected String getSectionName()
    {
        T mView = getViewTarget();
        if (mView instanceof BaseFragment2) return ((BaseFragment2) mView).getSection();
        if (mView instanceof BottomSheetCommandsFragment) return ((BottomSheetCommandsFragment) mView).getSection();
        return null;
    }

    protected void navigateToDeviceList()
    {
        Bundle bundle = new Bundle();
        // CLEAR_STACK goes to GlobalActivity.showSection with the request; if the host is not a
        // GlobalActivity, nothing opens.
        bundle.putBoolean("CLEAR_STACK", true);
        openScreenWithArgsAsync("DEVICE_LIST", bundle);
    }

    protected void navigateToDeviceListWithSettings(ChargerDevice device)
    {
        Bundle args = new Bundle();
        args.putSerializable("device", device);
        args.putBoolean("CLEAR_STACK", true);
        // True only when DeviceCapabilityChecks reports that the device is not assigned to the
        // user.
        args.putBoolean("KEY_SHOULD_OPEN_SETTINGS", !DeviceCapabilityChecks.isAssignedToUser(device));
        openScreenWithArgsAsync("DEVICE_LIST", args);
    }


    /**
     * Turns off SHOULD_SHOW_SOFT_GATE_KEY in the default preferences, then starts GlobalActivity
     * with CLEAR_TOP and NEW_TASK and finishes the current activity. BaseActivity2 hosts launch
     * through their own openActivity, and other hosts use startActivity.
     */
    public void restartToGlobal()
    {
        if (getHostActivity() == null) return;
        PreferenceManager.getDefaultSharedPreferences(getHostActivity())
                .edit()
                .putBoolean("SHOULD_SHOW_SOFT_GATE_KEY", false).apply();

        Intent intent = new Intent(getHostActivity(), GlobalActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Activity mActivity = getHostActivity();

        if (mActivity != null)
        {
            if (mActivity instanceof BaseActivity2)
            {
                ((BaseActivity2) mActivity).openActivity(intent);
            }
            else
            {
                mActivity.startActivity(intent);
            }
            mActivity.finish();
        }
    }

    /**
     * Set once in the constructor. Every host lookup goes through getViewTarget().getActivity(),
     * so this must not be null.
     */
    private final T view;

    public BasePresenter(T view)
    {
        this.view = view;
    }

    @Nullable
    protected DeviceConnection connectionOf(ChargerDevice chargerDevice)
    {
        // Gives null for a null device, a missing connection or one that is not ready, so callers
        // need just one null check.
        if (chargerDevice == null) return null;
        DeviceConnection connection = DeviceConnectionHelper.getInstance().getConnection(chargerDevice);
        if (isReadyToUse(connection)) return connection;
        return null;
    }

    protected void subscribeConnection(ChargerDevice device, Consumer<UamServiceClient> consumer)
    {
        // Passes the ready connection's session to consumer. A null device, a connection that is
        // not ready, or a null session makes it skip the call without an error.
        Optional.ofNullable(device)
                .map(this::connectionOf)
                .map(DeviceConnection::getSession)
                .ifPresent(consumer);
    }

    protected void subscribeConnectionOrElse(ChargerDevice device, Consumer<UamServiceClient> consumer, Runnable action)
    {
        // Same lookup, but action runs whenever any step comes back empty.
        Optional.ofNullable(device)
                .map(this::connectionOf)
                .map(DeviceConnection::getSession)
                .ifPresentOrElse(consumer, action);
    }

    public Optional<Device> deviceObservable()
    {
        // Reads the "device" argument as any Device and does not reload it from storage. It is
        // empty if the view, its arguments, or the cast result from SafeCasts is missing.
        return Optional.ofNullable(getViewTarget())
                .map(FragmentPresenter::getArguments)
                .map(v -> extractDeviceFromArgs(v));
    }

    private static Device extractDeviceFromArgs(Bundle bundle)
    {
        return SafeCasts.castOrNull(bundle.getSerializable("device"), Device.class);
    }


    public Optional<ChargerDevice> observeDevice()
    {
        // Keeps only ChargerDevice arguments and swaps the serialized copy for the stored one with
        // the same serial number. Callers therefore see the current state instead of the Bundle
        // snapshot, and the result is empty if storage has no such device.
        return Optional.ofNullable(getViewTarget())
                .map(FragmentPresenter::getArguments)
                .map(v -> extractDevice(v))
                .filter(BasePresenter::isDevice)
                .map(BasePresenter::castToDevice)
                .map(v -> reloadDevice(v));
    }

    public void showCountrySelector()
    {
        Fragment countrySelectorFragment = FragmentFactory.createFragmentByName("COUNTRY_AND_LANGUAGE_SELECTOR");
        Activity mActivity = getHostActivity();
        if (mActivity != null)
        {
            FragmentManager fragmentManager = ((FragmentActivity) mActivity).getSupportFragmentManager();
            // Pops the whole back stack first; the replace then skips the back stack, so Back
            // cannot return to earlier screens.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fragmentManager.beginTransaction().replace(R.id.holder, countrySelectorFragment).disallowAddToBackStack().commit();
        }
    }

    protected void disposeQuietly(Disposable subscription)
    {
        // Only a non-null subscription that is still active is disposed, so repeated calls have no
        // effect.
        if (subscription != null)
        {
            if (!subscription.isDisposed())
            {
                subscription.dispose();
            }
        }
    }

    protected void refreshHostContent()
    {
        FragmentActivity mActivity = getHostActivity();
        T mView = getViewTarget();

        Fragment mFragment;

        // A BaseFragment hosted by a FragmentView takes priority and ends the search. Otherwise
        // GlobalActivity or PreSignUpActivity is refreshed, and any other host is left alone.
        if (mView instanceof FragmentView)
        {
            mFragment = ((FragmentView) mView).getHostedFragment();
        }
        else
        {
            mFragment = null;
        }

        if (mFragment instanceof BaseFragment)
        {
            ((BaseFragment) mFragment).refreshContent();
            return;
        }

        if (mActivity instanceof GlobalActivity)
        {
            ((GlobalActivity) mActivity).refreshContent();
        }
        else if (mActivity instanceof PreSignUpActivity)
        {
            ((PreSignUpActivity) mActivity).refreshContent();
        }
    }

    protected void refreshAndRun(@Nullable Runnable pendingRunnable)
    {
        // Both steps choose their target by the same rules, so the runnable is stored on the
        // screen that was just redrawn.
        refreshScreenState();
        runOnScreenReady(pendingRunnable);
    }

    /**
     * Same routing as refreshHostContent, but each target is redrawn from its own getScreenData.
     */
    private void refreshScreenState()
    {
        FragmentActivity mActivity = getHostActivity();
        T mView = getViewTarget();

        Fragment mFragment;

        if (mView instanceof FragmentView)
        {
            mFragment = ((FragmentView) mView).getHostedFragment();
        }
        else
        {
            mFragment = null;
        }

        if (mFragment instanceof BaseFragment)
        {
            refreshFragment((BaseFragment) mFragment);
            return;
        }

        if (mActivity instanceof GlobalActivity)
        {
            refreshGlobalActivity((GlobalActivity) mActivity);
        }
        else if (mActivity instanceof PreSignUpActivity)
        {
            refreshPreSignUp((PreSignUpActivity) mActivity);
        }
    }

    private void refreshFragment(BaseFragment fragmentScreen)
    {
        fragmentScreen.refreshScreen(fragmentScreen.getScreenData());
    }

    private void refreshGlobalActivity(GlobalActivity item)
    {
        item.refreshScreen(item.getScreenData());
    }

    private void refreshPreSignUp(PreSignUpActivity item)
    {
        item.refreshScreen(item.getScreenData());
    }

    protected void requestReview(ReviewTrigger trigger)
    {
        FragmentActivity context = getHostActivity();
        if (context == null) return;
        GoogleStoreReviewManager.INSTANCE.startReviewIfNeeded(context, trigger);
    }

    /**
     * May return null when storage has no device with that serial, which empties the result of
     * observeDevice.
     */
    private static ChargerDevice reloadDevice(ChargerDevice target)
    {
        return ChargerDeviceStorage.getInstance().getDevice(target.getSerialNumber());
    }

    private static ChargerDevice castToDevice(Device target)
    {
        return (ChargerDevice) target;
    }

    private static boolean isDevice(Device target)
    {
        return target instanceof ChargerDevice;
    }

    private static Device extractDevice(Bundle bundle)
    {
        return SafeCasts.castOrNull(bundle.getSerializable("device"), Device.class);
    }


    protected void openScreenAsync(String section)
    {
        // Posted through runOnBackground and carried out only if the host is a GlobalActivity;
        // other hosts ignore it.
        runOnBackground(() -> openScreenByName(section));
    }

    protected void openDefaultScreenAsync()
    {
        runOnBackground(this::openDefaultScreen);
    }

    private void openDefaultScreen()
    {
        withGlobalActivity(GlobalActivity::showHome);
    }

    private void openScreenByName(String section)
    {
        withGlobalActivity(gb -> openScreen(section, gb));
    }

    private static void openScreen(String section, GlobalActivity gb)
    {
        gb.showSection(section, null);
    }

    protected void openScreenWithArgsAsync(String section, Bundle args)
    {
        runOnBackground(() -> openScreenWithArgs(section, args));
    }

    private void openScreenWithArgs(String section, Bundle args)
    {
        withGlobalActivity(gb -> openScreenWithBundle(section, args, gb));
    }

    private static void openScreenWithBundle(String section, Bundle args, GlobalActivity gb)
    {
        gb.showSection(section, args);
    }

    protected FragmentManager fragmentManager()
    {
        FragmentActivity activity = getHostActivity();
        // Null when the view has no host activity.
        return activity != null ? activity.getSupportFragmentManager() : null;
    }

    protected void withActivity(Consumer<FragmentActivity> consumer)
    {
        FragmentActivity activity = getHostActivity();
        if (activity != null)
        {
            consumer.accept(activity);
        }
    }

    protected void withGlobalActivity(Consumer<GlobalActivity> consumer)
    {
        Activity activity = getHostActivity();
        // instanceof is false for null, so consumer runs only with a non-null GlobalActivity host.
        if (activity instanceof GlobalActivity)
        {
            consumer.accept((GlobalActivity) activity);
        }
    }

    protected void setLoading(boolean item)
    {
        // Passes item unchanged to GlobalActivity.setBottomNavigationVisible; other hosts ignore
        // it.
        withGlobalActivity(cd -> setProgressVisible(item, cd));
    }

    private static void setProgressVisible(boolean item, GlobalActivity cd)
    {
        cd.setBottomNavigationVisible(item);
    }

    protected void dismissPopupAsync(Dismissable popup)
    {
        runOnBackground(() -> dismissPopup(popup));
    }

    private static void dismissPopup(Dismissable popup)
    {
        if (popup != null)
        {
            popup.dismissSafely();
        }
    }

    protected void clearActivityReference()
    {
        // Clears only a GlobalActivity's pending runnable; a pending runnable stored on a
        // BaseFragment by runOnScreenReady stays in place.
        withGlobalActivity(BasePresenter::clearRunnable);
    }

    private static void clearRunnable(GlobalActivity target)
    {
        target.setPendingRunnable(null);
    }

    protected void setActivityFlag(boolean flag)
    {
        FragmentActivity activity = getHostActivity();
        if ((activity instanceof BaseActivity2))
        {
            ((BaseActivity2) activity).setOverlayActive(flag);
        }
    }

    protected void setViewEnabled(View item, boolean enabled)
    {
        if (enabled)
        {
            item.setEnabled(true);
            item.setClickable(true);
        }
        else
        {
            item.setEnabled(false);
            item.setClickable(false);
        }
    }

    /**
     * Besides enabled and clickable, a disabled view is drawn at alpha 0.5, and enabling it brings
     * alpha back to 1.
     */
    protected void setViewEnabledWithAlpha(View item, boolean enabled)
    {
        if (enabled)
        {
            item.setEnabled(true);
            item.setClickable(true);
            item.setAlpha(1F);
        }
        else
        {
            item.setEnabled(false);
            item.setClickable(false);
            item.setAlpha(0.5F);
        }
    }


    @Nullable
    protected FragmentActivity getHostActivity()
    {
        // Reflects the view's getActivity, so it is null whenever the view reports no activity.
        return getViewTarget().getActivity();
    }

    protected void setVisibility(@NonNull View item, boolean visible)
    {
        item.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Hands work to ThreadUtils.runOnUiThread. Every open*Async method and both popup dismissers
     * go through here.
     */
    protected void runOnBackground(Runnable work)
    {
        ThreadUtils.runOnUiThread(work);
    }

    /**
     * Picks the same target as refreshHostContent. The runnable is only stored here, and the
     * target decides when it runs.
     */
    protected void runOnScreenReady(@Nullable Runnable pendingRunnable)
    {
        FragmentActivity mActivity = getHostActivity();
        T mView = getViewTarget();

        Fragment mFragment;

        if (mView instanceof FragmentView)
        {
            mFragment = ((FragmentView) mView).getHostedFragment();
        }
        else
        {
            mFragment = null;
        }

        if (mFragment instanceof BaseFragment)
        {
            ((BaseFragment) mFragment).setPendingRunnable(pendingRunnable);
            return;
        }

        if (mActivity instanceof GlobalActivity)
        {
            ((GlobalActivity) mActivity).setPendingRunnable(pendingRunnable);
        }
        else if (mActivity instanceof PreSignUpActivity)
        {
            ((PreSignUpActivity) mActivity).setPendingRunnable(pendingRunnable);

        }
    }

    @NonNull
    public T getViewTarget()
    {
        return view;
    }

    /**
     * A connection counts as usable only when getConnectionState returns STATE_READY_TO_USE.
     */
    private boolean isReadyToUse(DeviceConnection target)
    {
        return target != null
                && target.getConnectionState() == ConnectionState.STATE_READY_TO_USE;
    }

    /**
     * Multiplies by the display density and truncates toward zero. At density 2.0, 16 dp gives 32
     * px; at 1.5, 3 dp gives 4.5, which becomes 4. A null context returns dp unchanged.
     */
    public static int dpToPx(Context context, int dp)
    {
        if (context != null)
        {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            return (int) ((dp * displayMetrics.density));
        }
        else return dp;
    }

    /**
     * Has no null check, so a null context throws NullPointerException. At density 2.0, 48 px
     * gives 24.0 dp.
     */
    public static float pxToDp(Context context, float px)
    {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return px / displayMetrics.density;
    }

    public static int spToPx(float sp, Context context)
    {
        // The SP unit includes the user's font scale, and the float result is truncated to int.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onLoadFailed()
    {
        // On a failed load, goes back unless the host blocks back presses; a GlobalActivity host
        // has its overlay turned off first.
        withActivity(this::handleBackPressed);
    }

    private void handleBackPressed(FragmentActivity activity)
    {
        if (shouldSkipBack(activity)) return;
        if (activity instanceof GlobalActivity)
        {
            ((GlobalActivity) activity).setOverlayActive(false);
        }
        activity.onBackPressed();
    }

    protected boolean shouldSkipBack(Activity activity)
    {
        // Only a BaseActivity2 can block back presses; any other activity, or null, gives false.
        if (activity instanceof BaseActivity2)
        {
            return ((BaseActivity2) activity).isBackPressBlocked();
        }
        return false;
    }

    public void dispatchActivityAction(String action,
                                       String sectionName,
                                       Bundle args,
                                       FragmentAnimations animations,
                                       boolean addToBackStack)
    {
        Activity activity = getHostActivity();
        // Does nothing unless the host implements FragmentNavigator. Activity.runOnUiThread runs
        // the action at once when the caller is already on the UI thread.
        if (activity instanceof FragmentNavigator)
        {
            activity.runOnUiThread(() -> dispatchUiAction(activity, action, args, sectionName, animations, addToBackStack));
        }
    }

    private static void dispatchUiAction(Activity currentActivity,
                                         String action,
                                         Bundle args,
                                         String sectionName,
                                         FragmentAnimations animations,
                                         boolean addToBackStack)
    {
        ((FragmentNavigator) currentActivity)
                .openFragmentWithValidationAndFlag(action, args, sectionName, animations, addToBackStack);
    }

    public void navigateWithBundle(String sectionName, Bundle args)
    {
        // This wrapper and navigateTo pass their sectionName as the action argument and null as
        // sectionName.
        navigate(sectionName, null, args);
    }

    public void navigateTo(String sectionName)
    {
        navigate(sectionName, null, null);
    }

    public void navigate(String action, String sectionName, Bundle args)
    {
        navigateWithListener(action, sectionName, args, null);
    }

    public void navigateWithListener(String action, String sectionName, Bundle args, FragmentAnimations animations)
    {
        // Always adds the opened fragment to the back stack.
        dispatchActivityAction(action, sectionName, args, animations, true);
    }

    public void openRoute(NavigationSection route, String sectionName)
    {
        // Switches the GlobalActivity tab to route with no arguments; other hosts ignore it.
        withGlobalActivity(gabid -> showRoute(route, sectionName, gabid));
    }

    public void openRouteWithBundle(NavigationSection route, String sectionName, Bundle args)
    {
        withGlobalActivity(gabid -> showRouteWithBundle(route, sectionName, args,gabid));
    }

    private static void showRouteWithBundle(NavigationSection route, String sectionName, Bundle args, GlobalActivity gabid)
    {
        gabid.navigateToTab(route, sectionName, args);
    }

    private static void showRoute(NavigationSection route, String sectionName, GlobalActivity gabid)
    {
        gabid.navigateToTab(route, sectionName, null);
    }

    public void navigateByDeviceOrFallback(String sectionName)
    {
        // Passes the view's device argument on as "device", without reloading it, when there is
        // one; otherwise it navigates with no arguments.
        deviceObservable().ifPresentOrElse(
                device -> navigateWithDevice(sectionName, device),
                () -> navigateFallback(sectionName)
        );
    }

    private void navigateFallback(String sectionName)
    {
        navigateTo(sectionName);
    }

    private void navigateWithDevice(String sectionName, Device device)
    {
        Bundle bundle = new Bundle();
        bundle.putSerializable("device", device);
        navigate(sectionName, null, bundle);
    }

    protected void dismissAllPopups(@NonNull List<Dismissable> item)
    {
        // Once the posted work runs, every non-null entry is dismissed and then the caller's list
        // is cleared, so the list must support clear().
        runOnBackground(() -> disposeAll(item));
    }

    private static void disposeAll(List<Dismissable> item)
    {
        Stream.of(item).forEach(BasePresenter::dismissPopupItem);
        item.clear();
    }

    private static void dismissPopupItem(Dismissable it)
    {
        if (it != null)
        {
            it.dismissSafely();
        }
    }
}
