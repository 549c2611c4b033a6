package lunch.team.dto;

import java.io.Serializable;

/**
 * Where the current terms and conditions text is served; path is an absolute URL.
 */
public class TermsConditionsDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String path;

    public String getPath() {
        return path;
    }
}
