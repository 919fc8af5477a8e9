/*
 * Holds one user's invitation data: the invitation code, the share link, how many people were
 * invited and the money tied to the invitations, set and read through plain accessors.
 */
package com.jalnoza.common.entity;

public class PromoteInfo {
    private String invitationCode;

    public int getInviteCount() {
        return inviteCount;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    private int inviteCount;
    private String invitationUrl;
    /**
     * An int, so the amount carries no fractional part.
     */
    private int inviteMoney;

    public String getInvitationUrl() {
        return invitationUrl;
    }

    public void setInvitationUrl(String invitationUrl) {
        this.invitationUrl = invitationUrl;
    }

    public int getInviteMoney() {
        return inviteMoney;
    }

    public void setInviteMoney(int inviteMoney) {
        this.inviteMoney = inviteMoney;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }
}
