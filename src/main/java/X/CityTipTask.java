package X;

/**
 * The nearby city tip, scheduled once a process when the feed's city is first known: the home tab's
 * title, the city's label name, its code and the located city's code. What the tip reports is in no
 * file, so running it does nothing.
 */
public class CityTipTask implements Runnable {
    public final String tabTitle;
    public final String labelName;
    public final String cityCode;
    public final String locationCityCode;

    public CityTipTask(String tabTitle, String labelName, String cityCode, String locationCityCode) {
        this.tabTitle = tabTitle;
        this.labelName = labelName;
        this.cityCode = cityCode;
        this.locationCityCode = locationCityCode;
    }

    @Override
    public void run() {
    }
}
