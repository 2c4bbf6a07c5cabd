// Stand-in for Firebase Analytics' OnEventListener, the type of the listeners the SDK client registers.
package events;

public interface AnalyticsEventListener {
}
