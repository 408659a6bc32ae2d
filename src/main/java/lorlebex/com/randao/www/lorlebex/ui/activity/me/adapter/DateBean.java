package lorlebex.com.randao.www.lorlebex.ui.activity.me.adapter;

/**
 * One day of the live list's date strip: the date (MM-dd) and its name (今天, 明天...).
 */
public class DateBean {
    private String date;
    private String dateName;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDateName() {
        return dateName;
    }

    public void setDateName(String dateName) {
        this.dateName = dateName;
    }
}
