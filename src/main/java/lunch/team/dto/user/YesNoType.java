/*
 * Two flag constants; BusinessDTO stores their names "Y" or "N" as strings.
 */
package lunch.team.dto.user;

    public enum  YesNoType {
        Y("Yes"),
        N("No");

        private String description;

        YesNoType(String description){
        this.description = description;
    }

}
