/*
 * Stand-in for the maker's SDK class stark.common.bean.StkResourceBean (not served by any registry):
 * a small working replacement, one resource item as the resource API sends it (Gson field names).
 */
package stark.common.bean;

public class StkResourceBean {
    private String thumbnail_url;
    private String name;
    private String desc;
    private String read_url;

    public StkResourceBean() {
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public void setThumbnail_url(String thumbnail_url) {
        this.thumbnail_url = thumbnail_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getRead_url() {
        return read_url;
    }

    public void setRead_url(String read_url) {
        this.read_url = read_url;
    }
}
