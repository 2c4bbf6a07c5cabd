// Stand-in for a OneSignal SDK internal (not served): ad.c_2, a notification handed to a work processor.
package ad;

public final class c_2 {
}
