// Stand-in for ML Kit smart reply (com.google.mlkit:smart-reply, not served): one suggested reply.
package com.google.mlkit.nl.smartreply;

public class SmartReplySuggestion {
    private final String text;

    public SmartReplySuggestion(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
