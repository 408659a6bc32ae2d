/*
 * Holds a counted list of job rows, each with an int id, job, salary text, company name and
 * address, and add time. It is read-only.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.home;

import java.util.List;

public class RecruitListRes {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * The row carries only the summary fields, not the requirements or contact details.
     */
    public static class RowsBean {
        private int id;
        private String job;
        private String salary;
        private String companyName;
        private String companyAddress;
        private String addTime;

        public int getId() {
            return id;
        }

        public String getJob() {
            return job;
        }

        public String getSalary() {
            return salary;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}
