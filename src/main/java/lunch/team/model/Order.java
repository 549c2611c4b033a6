/*
 * Empty serializable type; it declares no fields, constructors or methods.
 */
package lunch.team.model;

import java.io.Serializable;

public class Order implements Serializable {
}
