/*
 * Settings subclass whose bindAgentWebSupport leaves the given AgentWeb untouched.
 */
package com.weldeza.ads;

import com.obvadex.webview.AbsAgentWebSettings;
import com.obvadex.webview.AgentWeb;

public class AgentWebSettingsImpl extends AbsAgentWebSettings {

    @Override
    public void bindAgentWebSupport(AgentWeb agentWeb) {
    }


}
