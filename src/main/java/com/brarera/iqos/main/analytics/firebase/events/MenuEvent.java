/*
 * Records opening or closing of one of two menus. The chosen MenuType becomes the event name
 * itself ("profileMenu" or "mainMenuUsage"), and the MenuState text is stored as the menuState
 * parameter.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.reader.storage.wrapper.Device;

public class MenuEvent implements AnalyticsEvent {

    @NonNull
    private final MenuType menuType;
    private final Bundle parameters = new Bundle();

    public MenuEvent(@NonNull MenuType menuType, @NonNull MenuState state) {
        // Both arguments are checked at runtime because @NonNull is not enforced, so a bad call
        // fails here rather than later in getName.
        if (menuType == null || state == null) {
            throw new IllegalArgumentException("menuType must be not null");
        }
        this.menuType = menuType;
        parameters.putString("menuState", state.getName());
    }

    @Override
    public String getProductCode(@NonNull Device.DevicePlatform platform) {
        return ProductCodeResolver.resolveProductCode(this, platform);
    }

    @NonNull
    @Override
    public String getName() {
        return menuType.getName();
    }

    @Nullable
    @Override
    public Bundle getParameters() {
        return parameters;
    }

    /**
     * Each constant maps to its own event name, so the two menus are reported as separate events
     * rather than through a parameter.
     */
    public enum MenuType {
        LEFT("profileMenu"),
        RIGHT("mainMenuUsage");

        private final String menuName;
        MenuType(String menuName) {
            this.menuName = menuName;
        }

        public String getName() {
            return menuName;
        }
    }

    public enum MenuState {
        OPEN("open"),
        CLOSE("close");

        private final String stateName;
        MenuState(String stateName) {
            this.stateName = stateName;
        }

        public String getName() {
            return stateName;
        }
    }
}
