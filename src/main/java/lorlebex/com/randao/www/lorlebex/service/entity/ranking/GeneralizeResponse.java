/*
 * Holds a ranking summary as plain double fields plus a nested per-grade breakdown, in a
 * Serializable bean that has only getter and setter pairs and no logic. The top-level fields carry
 * no SerializedName, so Gson matches them to JSON keys spelled exactly like the field names. The
 * nested GradeRatioBean maps the numeric keys "1" through "5" onto grade1 to grade5.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.ranking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GeneralizeResponse implements Serializable {

    private double flatRatio;

    public double getFlatRatio() {
        return flatRatio;
    }

    public void setFlatRatio(double flatRatio) {
        this.flatRatio = flatRatio;
    }

    public double getLossRatio() {
        return lossRatio;
    }

    public void setLossRatio(double lossRatio) {
        this.lossRatio = lossRatio;
    }

    /**
     * Declaration order does not matter to Gson or to serialization, so fields sit between
     * accessors without any effect.
     */
    private double lossRatio;


    private GradeRatioBean gradeRatio;

    public GradeRatioBean getGradeRatio() {
        return gradeRatio;
    }

    public void setGradeRatio(GradeRatioBean gradeRatio) {
        this.gradeRatio = gradeRatio;
    }

    public double getProfitRatio() {
        return profitRatio;
    }

    public void setProfitRatio(double profitRatio) {
        this.profitRatio = profitRatio;
    }

    private double profitRatio;

    public double getUserRate() {
        return userRate;
    }

    public void setUserRate(double userRate) {
        this.userRate = userRate;
    }

    private double userRate;


    /**
     * Static and Serializable, so it can be serialized together with the enclosing response. Java
     * fields cannot be named "1" to "5", so each field is annotated to bind to the numeric key.
     */
    public static class GradeRatioBean implements Serializable{
        /**
         * The explicit 0.000000 equals the default for a double, so any grade key missing from the
         * JSON reads as 0.0.
         */
        @SerializedName("1")
        private double grade1 = 0.000000;
        @SerializedName("2")
        private double grade2 = 0.000000;
        @SerializedName("3")
        private double grade3 = 0.000000;
        @SerializedName("4")
        private double grade4 = 0.000000;
        @SerializedName("5")
        private double grade5 = 0.000000;

        public double getGrade2() {
            return grade2;
        }

        public void setGrade2(double grade2) {
            this.grade2 = grade2;
        }

        public double getGrade3() {
            return grade3;
        }

        public void setGrade3(double grade3) {
            this.grade3 = grade3;
        }

        public double getGrade4() {
            return grade4;
        }

        public void setGrade4(double grade4) {
            this.grade4 = grade4;
        }

        public double getGrade5() {
            return grade5;
        }

        public void setGrade5(double grade5) {
            this.grade5 = grade5;
        }

        public double getGrade1() {
            return grade1;
        }

        public void setGrade1(double grade1) {
            this.grade1 = grade1;
        }
    }
}
