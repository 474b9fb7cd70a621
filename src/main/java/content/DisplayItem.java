/*
 * Contract for displayable content exposing a key, tags, description, title and type.
 */
package content;

import java.util.List;

public interface DisplayItem {
    public String getKey();
    public List<String> getTags();
    public String getDescription();
    public String getTitle();
    public String getType();

}
