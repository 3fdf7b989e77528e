/*
 * Carries no data, so only its type distinguishes this event.
 */
package com.ys7.ezm.org.event

class OrgCorpCertSuccessEvent {
}
