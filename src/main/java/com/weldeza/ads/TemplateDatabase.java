/*
 * save stores a template under its id, and delete removes it by id.
 */
package com.weldeza.ads;

/**
 * Where the ad templates are kept (TemplateDatabaseImpl: the template_diff_new table).
 */
public interface TemplateDatabase {
    void save(TemplateInfo template);

    void delete(String id);
}
