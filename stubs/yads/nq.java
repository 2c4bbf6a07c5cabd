// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.nq: a creator that rebuilds an oq from a Bundle.
package yads;

import android.os.Bundle;

public interface nq {
    oq fromBundle(Bundle bundle);
}
