/*
 * Integer event codes 2000 to 2011 for meeting state changes such as audio, video, role,
 * hand-raise, enter, exit, invite and kick-out.
 */
package com.pellalio.vcs.constants;

public interface PassThroughCommand {

    int VCSCommandEventStateAudio = 2000;

    int VCSCommandEventStateVideo = 2001;

    int VCSCommandEventStateRole = 2002;

    int VCSCommandEventStateHandUp = 2003;

    int VCSCommandEventStateEnter = 2004;

    int VCSCommandEventStateExit = 2005;

    int VCSCommandEventStateBegin = 2006;

    int VCSCommandEventStateEnded = 2007;

    int VCSCommandEventStateInvite = 2008;

    int VCSCommandEventStatePassThrough = 2009;

    int VCSCommandEventStateKickOut = 2010;

    int VCSCommandEventStateInitiativeExit = 2011;
}
