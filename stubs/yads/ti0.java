// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.ti0: a handler of messages.
package yads;

import android.os.Message;

public class ti0 {
    // The stand-in leaves every message unhandled.
    public boolean a(Message message) { return false; }
}
