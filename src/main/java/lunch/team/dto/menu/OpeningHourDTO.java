package lunch.team.dto.menu;

import java.io.Serializable;

/**
 * Today's opening hours as local times such as "09:00".
 */
public class OpeningHourDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String openHour;

    private String closeHour;

    public String getOpenHour() {
        return openHour;
    }

    public String getCloseHour() {
        return closeHour;
    }
}
