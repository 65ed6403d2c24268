/*
 * Stand-in for the web container library's settings base (AgentWeb), which can't be had here. Only the member the
 * app's settings class overrides: the hook called when the settings are bound to an AgentWeb.
 */
package com.obvadex.webview;

public abstract class AbsAgentWebSettings {

    public abstract void bindAgentWebSupport(AgentWeb agentWeb);
}
