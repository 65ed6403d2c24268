package com.weldeza.ads;

/**
 * An action of the task module with the view it came from (its name and view, TaskTabData), posted
 * to TaskModuleInit's state live data (TaskRunnable kind 23), where the task screens read it.
 */
public class TaskModuleEvent extends TaskTabData {
}
