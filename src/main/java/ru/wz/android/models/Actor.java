/*
 * Realm-persisted person record keyed by id, exposing name, title and avatar strings through
 * IMobileUser. Identity depends on id alone: equals compares the ids of objects of the same
 * runtime class, and hashCode returns the id. Two Actors with different names but the same id are
 * therefore equal.
 */
package ru.wz.android.models;

import android.text.TextUtils;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import ru.wz.android.models.interfaces.IMobileUser;

@RealmClass
@SuppressWarnings("unused")
public class Actor implements RealmModel, IMobileUser {

    @PrimaryKey
    private int id;

    private String fullname;

    private String fulltitle;

    private String avatar;

    private String avatarBig;

    private String avatar512;

    @SuppressWarnings("unused")
    public Actor() {}

    public Actor(int id, String fullname) {
        this.id = id;
        this.fullname = fullname;
    }

    /** {@inheritDoc} */
    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /** {@inheritDoc} */
    @Override
    public String getFullName() {
        return fullname;
    }

    public void setFullName(String fullname) {
        this.fullname = fullname;
    }

    /** {@inheritDoc} */
    @Override
    public String getFullTitle() {
        return fulltitle;
    }

    public void setFullTitle(String fulltitle) {
        this.fulltitle = fulltitle;
    }

    /** {@inheritDoc} */
    @Override
    public String getAvatar() {
        // Prefers the big avatar: returns avatarBig unless it is null or empty, and otherwise
        // falls back to avatar. For example, avatarBig "" with avatar "a" gives "a".
        return !TextUtils.isEmpty(avatarBig)? avatarBig : avatar;
    }

    /** {@inheritDoc} */
    @Override
    public String getAvatarBig() {
        return avatarBig;
    }

    /** {@inheritDoc} */
    @Override
    public String getAvatar512() {
        return avatar512;
    }

    /**
     * Sets only the small avatar. This class has no setters for avatarBig or avatar512, and
     * toString leaves both of them out.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public String toString() {
        return "Actor{" +
                "id=" + id +
                ", fullname='" + fullname + '\'' +
                ", fulltitle='" + fulltitle + '\'' +
                ", avatar='" + avatar + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass, not instanceof, so equality requires exactly the same runtime class on
        // both sides.
        if (o == null || getClass() != o.getClass()) return false;

        Actor actor = (Actor) o;

        return getId() == actor.getId();
    }

    @Override
    public int hashCode() {
        return getId();
    }
}
