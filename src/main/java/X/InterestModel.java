package X;

import com.ss.android.ugc.aweme.kiwi.model.QModel;

import java.util.List;

/** The model that the interest page's modules are bound to: its title and its pages (tabs). */
public class InterestModel implements QModel {
    public String title;
    public List<InterestPage> pages;
}
