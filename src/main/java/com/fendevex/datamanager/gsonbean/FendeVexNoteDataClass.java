package com.fendevex.datamanager.gsonbean;

/**
 * The "data" object that FendeVexJSONClass maps; no caller reads any of its keys.
 */
public class FendeVexNoteDataClass {
}
