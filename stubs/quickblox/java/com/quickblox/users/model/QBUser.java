// Stand-in for QuickBlox's QBUser model.
package com.quickblox.users.model;

/**
 * Only five fields here; QuickBlox's QBUser also carries email, phone and tags.
 */
public class QBUser {
    private Integer id;
    private String login, fullName, password, website;

    public Integer getId() { return id; }
    public void setId(Integer id) { this.id = id; }
    public String getLogin() { return login; }
    public void setLogin(String login) { this.login = login; }
    public String getFullName() { return fullName; }
    public void setFullName(String fullName) { this.fullName = fullName; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getWebsite() { return website; }
    public void setWebsite(String website) { this.website = website; }
}
