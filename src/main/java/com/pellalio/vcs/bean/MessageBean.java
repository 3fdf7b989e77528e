/*
 * Plain holder for one chat message's text and its sender's id, names and portrait.
 */
package com.pellalio.vcs.bean;

public class MessageBean {
	
	public String sender_id;
	public String sender_name;

	public String send_portrait;
	public String message;
	public String sender_nickname;

}
