package premium;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The premium flag the screens observe (one per activity). The subscription check sets it when it
 * settles, and a successful cancel sets it again.
 */
public class PremiumState extends ViewModel {
    public final MutableLiveData<Boolean> state = new MutableLiveData<>();
}
