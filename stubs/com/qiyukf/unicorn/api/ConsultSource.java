// Stand-in for the Qiyu customer-service SDK (not served): com.qiyukf.unicorn.api.ConsultSource,
// where a consultation was started from.
package com.qiyukf.unicorn.api;

public class ConsultSource {

    public final String uri;
    public final String title;
    public final String custom;

    /**
     * @param uri    page or screen the user came from
     * @param title  its title
     * @param custom extra text for the agent, may be null
     */
    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
