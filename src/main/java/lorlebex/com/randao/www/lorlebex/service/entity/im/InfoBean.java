/*
 * Carries one chat message for display: sender id, avatar URL, nickname, text, a left-side flag
 * and a long value named timMessage, plus an optional image flag and Tencent IM image element.
 * Three constructors fill more and more of these fields. Any field a constructor skips keeps its
 * Java default (0, false or null) until its setter is called.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.im;

import com.tencent.imsdk.v2.V2TIMImageElem;

import java.io.Serializable;

public class InfoBean  implements Serializable {
    private String userId;
    private String faceUrl;
    private String nickName;
    private String text;
    /**
     * The accessor pair is isLeft()/setLeft(), so bean-style introspection sees this as a property
     * named "left".
     */
    private boolean isLeft;
    /**
     * This is a primitive long, so beans built with the five-argument constructor read it back as
     * 0.
     */
    private long timMessage;
    private boolean isImage;

    /**
     * Leaves every field at its default; callers must fill values through the setters.
     */
    public InfoBean() {
    }

    /**
     * Leaves timMessage at 0, isImage false and v2TIMImageElem null, so the bean reads as a text
     * entry.
     */
    public InfoBean(String userId, String faceUrl, String nickName, String text, boolean isLeft) {
        this.userId = userId;
        this.faceUrl = faceUrl;
        this.nickName = nickName;
        this.text = text;
        this.isLeft = isLeft;
    }

    public InfoBean(String userId, String faceUrl, String nickName, String text, boolean isLeft, long timMessage) {
        this.userId = userId;
        this.faceUrl = faceUrl;
        this.nickName = nickName;
        this.text = text;
        this.isLeft = isLeft;
        this.timMessage = timMessage;
    }

    /**
     * The only constructor that sets the image flag and element. Callers pairing isImage=true with
     * a null element get a bean whose flag and element disagree.
     */
    public InfoBean(String userId, String faceUrl, String nickName, String text, boolean isLeft, long timMessage, boolean isImage,V2TIMImageElem v2TIMImageElem) {
        this.userId = userId;
        this.faceUrl = faceUrl;
        this.nickName = nickName;
        this.text = text;
        this.isLeft = isLeft;
        this.timMessage = timMessage;
        this.isImage = isImage;
        this.v2TIMImageElem = v2TIMImageElem;
    }

    /**
     * Declared after the constructors but still assigned by the eight-argument one, since field
     * order does not matter for assignment.
     */
    private V2TIMImageElem v2TIMImageElem;

    public V2TIMImageElem getV2TIMImageElem() {
        return v2TIMImageElem;
    }

    public void setV2TIMImageElem(V2TIMImageElem v2TIMImageElem) {
        this.v2TIMImageElem = v2TIMImageElem;
    }

    /**
     * Named isImage()/setImage(), so bean tools expose the property as "image" rather than
     * "isImage".
     */
    public boolean isImage() {
        return isImage;
    }

    public void setImage(boolean image) {
        isImage = image;
    }



    public long getTimMessage() {
        return timMessage;
    }

    public void setTimMessage(long timMessage) {
        this.timMessage = timMessage;
    }

    public boolean isLeft() {
        return isLeft;
    }

    public void setLeft(boolean left) {
        isLeft = left;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
