package ru.wz.android.models.interfaces;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import ru.wz.android.data.messages.models.ChatMessage;

/**
 * A chat message as the older chat screens list it.
 */
public interface IMessage {

    /**
     * Types of the messages that users write themselves: text, file and audio.
     */
    Set<Integer> TYPES_USERS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            ChatMessage.Text, ChatMessage.File, ChatMessage.Audio)));

    int getId();
}
