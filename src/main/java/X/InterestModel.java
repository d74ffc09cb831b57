package X;

import com.ss.android.ugc.aweme.kiwi.model.QModel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/** The model that the interest page's modules are bound to: its title, its pages (tabs) and their tab state. */
public class InterestModel implements QModel {
    public String title;
    public List<InterestPage> pages;
    /** Whether the page shows its tab strip. */
    public boolean showTabs;
    /** The tabs' state, once the page has its pages. */
    public final MutableLiveData<TabViewModel> tabViewModel = new MutableLiveData<>();
}
