package lorlebex.com.randao.www.lorlebex.localData;

/**
 * One report reason: the type sent to cms/report/createTalk and the text shown.
 */
public class JuBaoData {

    private final int type;
    private final String content;

    public JuBaoData(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
