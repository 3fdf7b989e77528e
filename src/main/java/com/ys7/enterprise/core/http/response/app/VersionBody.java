/*
 * Root of the update response. Status is required, but Params may be absent, which leaves
 * versionParams null for callers to check.
 */
package com.ys7.enterprise.core.http.response.app;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Body", strict = false)
public class VersionBody {
    @Element(name = "Status")
    public int status;

    @Element(name = "Description",required = false)
    public String description;

    @Element(name = "Params",required = false)
    public VersionParams versionParams;

}
