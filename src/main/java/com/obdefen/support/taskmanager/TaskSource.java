package com.obdefen.support.taskmanager;

/**
 * Where a task's work comes from: local work, web content or a web service.
 */
public enum TaskSource {
    LOCAL,
    WEB_CONTENT,
    WEB_SERVICE
}
