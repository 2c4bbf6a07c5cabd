package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The activity's screen state: whether the user is premium. Screens observe it with ScreenObserver.
 */
public final class ScreenViewModel extends ViewModel {
    public final MutableLiveData<Boolean> state = new MutableLiveData<>();
}
