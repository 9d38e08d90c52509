package unnamed;

/** The class Room.databaseBuilder creates for {@link StatDatabase} (the name it looks up). */
public final class StatDatabase_Impl extends StatDatabase {
}
