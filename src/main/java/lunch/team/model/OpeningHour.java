package lunch.team.model;

import java.io.Serializable;

/**
 * An opening-hours entry of a business.
 */
public class OpeningHour implements Serializable {
}
