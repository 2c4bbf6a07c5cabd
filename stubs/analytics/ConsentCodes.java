// Stand-in for Firebase Analytics' parser of one-character consent codes.
package analytics;

import com.google.android.gms.measurement.internal.zzji;

public final class ConsentCodes {
    /**
     * 'G' is granted, 'D' denied, 'P' set by policy; any other character is uninitialized.
     */
    public static zzji parse(char code) {
        switch (code) {
            case 'G':
                return zzji.GRANTED;
            case 'D':
                return zzji.DENIED;
            case 'P':
                return zzji.POLICY;
            default:
                return zzji.UNINITIALIZED;
        }
    }
}
