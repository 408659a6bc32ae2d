/*
 * One order item open to a comment, as mayCommentGoodsList returns it: id, name, picture URL,
 * price, specification and quantity. grade, content and picture can be changed through setters or
 * the live list, so they can be filled before a comment is sent.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.me.entity;

import android.net.Uri;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CommentGoodsListResponse {
    private long id;
    private String name;
    private String picUrl;
    private BigDecimal price;
    private String specification;
    private int number;
    private int grade;
    private String content;
    /**
     * Starts as an empty list rather than null, and getPicture returns the list itself, so callers
     * add picked URIs straight into it.
     */
    private List<Uri> picture = new ArrayList<>();

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getSpecification() {
        return specification;
    }

    public int getNumber() {
        return number;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<Uri> getPicture() {
        return picture;
    }
}
