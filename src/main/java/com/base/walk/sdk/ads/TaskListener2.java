package com.base.walk.sdk.ads;

/**
 * What a task's reward requests report back to (RewardTask, TaskReporter): the task reporter,
 * TaskReportHelper.Reporter.
 */
public interface TaskListener2 {
}
