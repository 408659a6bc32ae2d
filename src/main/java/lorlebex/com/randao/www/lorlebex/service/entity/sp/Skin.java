/*
 * Holds three integer skin selections, each starting at 0, in a Serializable bean with plain
 * accessors.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.sp;

import java.io.Serializable;

public class Skin implements Serializable
{
    /**
     * The explicit zero matches the int default, so a skin that is never set, or is missing from
     * the input, reads as 0.
     */
    private int      drillSkin   = 0;

    private int      competeSkin = 0;

    private int      teamSkin    = 0;

    public int getDrillSkin()
    {
        return drillSkin;
    }

    public void setDrillSkin(int drillSkin)
    {
        this.drillSkin = drillSkin;
    }

    public int getCompeteSkin()
    {
        return competeSkin;
    }

    public void setCompeteSkin(int competeSkin)
    {
        this.competeSkin = competeSkin;
    }

    public int getTeamSkin()
    {
        return teamSkin;
    }

    public void setTeamSkin(int teamSkin)
    {
        this.teamSkin = teamSkin;
    }

}
