package quanemex.friend3;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(indices = {
        @Index(value = {"phone"}, unique = true)
})
public class ContactEntity {

    // Because of autoGenerate, an id of 0 at insert time lets Room assign the next id. The
    // assigned value is not written back into this object unless the caller sets it.
    @PrimaryKey(autoGenerate = true)
    public long id;
    public int userId;
    public String name;
    public String phone;
    public long updateTime;
    public int recommend;

    public void setId(long id) {
        this.id = id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public long getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getRecommend() {
        return recommend;
    }
}
