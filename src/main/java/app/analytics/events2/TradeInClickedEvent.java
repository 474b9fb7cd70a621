package app.analytics.events2;

import java.util.HashMap;
import java.util.Map;

import kotlin.Metadata;

import com.brarera.iqos.main.analytics.amplitude.events.AnalyticsEvent;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010$\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u00002\u00020\u0001B\u0011\u0012\b\u0010\f\u001a\u0004\u0018\u00010\u0007\u00a2\u0006\u0004\b\r\u0010\u000eJ\b\u0010\u0003\u001a\u00020\u0002H\u0016J\u0018\u0010\u0006\u001a\u0012\u0012\u0004\u0012\u00020\u0002\u0012\u0006\u0012\u0004\u0018\u00010\u0005\u0018\u00010\u0004H\u0016R\u0019\u0010\f\u001a\u0004\u0018\u00010\u00078\u0006\u00a2\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\n\u0010\u000b\u00a8\u0006\u000f", d2 = {"Lu4/e;", "Lcom/brarera/iqos/main/analytics/amplitude/events/a;", "", "getEventType", "", "", "getParameters", "Lcom/brarera/iqos/reader/storage/wrapper/a;", "f", "Lcom/brarera/iqos/reader/storage/wrapper/a;", "a", "()Lcom/brarera/iqos/reader/storage/wrapper/a;", "chargerDevice", "<init>", "(Lcom/brarera/iqos/reader/storage/wrapper/a;)V", "IQOS Connect 5.57.13 STORE_esP1Release"}, k = 1, mv = {1, 6, 0})
public final class TradeInClickedEvent implements AnalyticsEvent {
    @Nullable
    private final ChargerDevice chargerDevice;

    @Override
    @NotNull
    public String getEventType() {
        return "Trade In Clicked";
    }

    @Override
    @Nullable
    public Map<String, Object> getParameters() {
        ChargerDevice device = this.chargerDevice;
        if (device == null) {
            return null;
        }
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("device", device);
        return parameters;
    }

    public TradeInClickedEvent(@Nullable ChargerDevice chargerDevice) {
        this.chargerDevice = chargerDevice;
    }

    @Nullable
    public final ChargerDevice getChargerDevice() {
        return this.chargerDevice;
    }
}
