/*
 * Read-only detail of one job posting: job, salary, company address, name and brief, job
 * requirements and description, mobile, email and add time. All fields are Strings, so absent
 * values are null.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.home;

public class RecruitDetailRes {
    private String job;
    /**
     * Salary is free text, not a number, so no arithmetic or numeric sort is possible here.
     */
    private String salary;
    private String companyAddress;
    private String companyName;
    private String companyBrief;
    private String jobRequire;
    private String jobDepict;
    private String mobile;
    private String email;
    private String addTime;

    public String getJob() {
        return job;
    }

    public String getSalary() {
        return salary;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyBrief() {
        return companyBrief;
    }

    public String getJobRequire() {
        return jobRequire;
    }

    public String getJobDepict() {
        return jobDepict;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getAddTime() {
        return addTime;
    }
}
