package app.analytics.device;

import java.util.Map;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

import com.brarera.iqos.main.analytics.amplitude.events.AnalyticsEvent;

@Metadata(mv = {1, 6, 0}, k = 1, d1 = {"\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010$\n\u0002\u0010\0\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0007\u0010\bJ\b\u0010\u0003\u001a\u00020\u0002H\u0016J\u0018\u0010\u0006\u001a\u0012\u0012\u0004\u0012\u00020\u0002\u0012\u0006\u0012\u0004\u0018\u00010\u0005\u0018\u00010\u0004H\u0016\u00a8\u0006\t"}, d2 = {"Lx4/h;", "Lcom/brarera/iqos/main/analytics/amplitude/events/a;", "", "getEventType", "", "", "getParameters", "<init>", "()V", "IQOS Connect 5.57.13 STORE_esP1Release"})
public final class UsageStatisticsViewedEvent
  implements AnalyticsEvent
{
  @Override
  @NotNull
  public String getEventType() {
    return "Usage Statistics Viewed";
  }
  
  @Override
  @Nullable
  public Map<String, Object> getParameters() {
    return null;
  }
}
