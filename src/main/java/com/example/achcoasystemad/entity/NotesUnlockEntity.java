/*
 * A reply type with nothing beyond the inherited code and msg.
 */
package com.example.achcoasystemad.entity;

public class NotesUnlockEntity extends CreateCountEntity {
}
